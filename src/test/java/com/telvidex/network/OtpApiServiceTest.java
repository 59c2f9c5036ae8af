package com.telvidex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvidex.data.model.OtpRequest;
import com.telvidex.data.model.VerificationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.AppTestRunner;
import otpapi.OtpApiServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The e-mail one-time-password calls, against the stand-in server on this machine. */
@RunWith(AppTestRunner.class)
public class OtpApiServiceTest {
    @Test
    public void theMailedCodeValidates() throws Exception {
        OtpApiServer server = new OtpApiServer(0).start();
        try {
            OtpApiService api = new Retrofit.Builder().baseUrl(server.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(OtpApiService.class);
            String email = "learner@example.com";

            assertTrue(api.sendOtpRequest(new OtpRequest("learnandspeak", email)).execute().body().getSuccess());
            String code = server.lastCode(email);
            assertEquals(6, code.length());
            VerificationRequest check = new VerificationRequest("learnandspeak", email, code, "device", "adid");
            assertTrue(api.sendOtpValidation(check).execute().body().getSuccess());
        } finally {
            server.stop();
        }
    }
}
