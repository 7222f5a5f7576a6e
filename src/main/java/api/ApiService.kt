package api

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's server endpoints. */
interface ApiService {

    /** Uploads the user's location and address. */
    @POST("lbs/upload")
    suspend fun uploadLbsInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): ResponseBody
}
