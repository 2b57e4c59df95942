package app.services

import com.google.firebase.auth.FirebaseAuth
import com.zenladex.pokpok.android.AndroidApplication
import config.AppConfig
import gg.G_2
import gg.O_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ui.textfield.StepRunner

/** Creates one of the shared services; [id] selects which one. */
class ServiceFactory(private val id: Int) : () -> Any {

    override fun invoke(): Any {
        // Ids 0 to 2 produce the same call. Any id outside 0..6 takes the else branch.
        return when (id) {
            0 -> pg.e_2.a()
            1 -> pg.e_2.a()
            2 -> pg.e_2.a()
            3 -> {
                val interceptor = HttpLoggingInterceptor()
                val logger = AppConfig.logger
                // At level NONE the interceptor logs no requests or responses.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                OkHttpClient.Builder().addInterceptor(interceptor).build()
            }
            4 -> {
                val initState = AndroidApplication.initState
                G_2.c(O_2.a)
            }
            5 -> FirebaseAuth.getInstance()
            6 -> s4.h_2.e().c(I5.m_2::class.java).a()
            else -> m3.a_2.c(StepRunner(24))
        }
    }
}
