/*
 * Declares Retrofit GET endpoints for word categories, vocabulary game content and conversations.
 * Each returns a Call that sends nothing until the caller executes or enqueues it.
 */
package com.belvenex.learnandspeak.android2023.data

import com.belvenex.learnandspeak.android2023.model.Conversation
import com.belvenex.learnandspeak.android2023.model.VocabularyGame
import com.belvenex.learnandspeak.android2023.model.WordCategory
import retrofit2.Call
import retrofit2.http.GET

interface Api {

    @GET("v1/words")
    fun getWords(): Call<List<WordCategory>>


    @GET("v1/game")
    fun getGameContent(): Call<List<VocabularyGame>>


    @GET("v1/conversations")
    fun getConversations(): Call<List<Conversation>>

}
