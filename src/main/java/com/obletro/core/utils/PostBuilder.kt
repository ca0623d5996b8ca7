/*
 * Turns objects into JSON with Gson and leaves characters such as < and & unescaped;
 * convertTopicAndKw instead returns List.toString(), which is not JSON.
 */
package com.obletro.core.utils

import androidx.annotation.Keep
import com.google.gson.GsonBuilder

@Keep
class PostBuilder {

    fun convert(obj: Any): String {
        val data = GsonBuilder()
            .disableHtmlEscaping()
            .create()
            .toJson(obj)
            .toString()
        return data
    }

    fun convertTopicAndKw(obj: List<Any>): String = obj.toString()

}
