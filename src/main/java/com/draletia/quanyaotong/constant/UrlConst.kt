package com.draletia.quanyaotong.constant

object UrlConst {

    /**
     * The system property that points the app at its server.
     */
    const val BASE_URL_PROPERTY = "quanyaotong.base_url"

    /**
     * The server's base URL, ending with "/": the one setting read by the web pages and by
     * HttpManager on every request, so it may change at run time.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/")
}
