/*
 * Room database exposing the conversation and message DAOs, built once per process through
 * getDatabase.
 */
package com.example.talk_with_ai.data.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.ConversationDao
import app.data.dao.MessageDao

abstract class TalkWithAiDb : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao

    companion object {
        private var instance: TalkWithAiDb? = null

        @Synchronized
        fun getDatabase(context: Context): TalkWithAiDb {
            // Under the lock the database named talk_with_ai_db is built only on the first call,
            // from the application context so no activity is held, and every later call returns
            // it.
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    TalkWithAiDb::class.java,
                    "talk_with_ai_db"
                ).build()
            }
            return instance!!
        }
    }
}
