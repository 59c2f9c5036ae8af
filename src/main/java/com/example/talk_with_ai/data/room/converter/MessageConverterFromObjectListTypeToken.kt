/*
 * Subclasses Gson's TypeToken so that its superclass keeps Message as the runtime type argument.
 */
package com.example.talk_with_ai.data.room.converter

import com.example.talk_with_ai.data.room.model.Message
import com.google.gson.reflect.TypeToken

class MessageConverterFromObjectListTypeToken : TypeToken<Message>()
