/*
 * Declares the single feedback request; Retrofit turns sendFeedback into a form-encoded POST whose
 * body carries the seven named fields, resolved against the base address from ApiClient.getClient.
 */
package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The feedback API: one form POST to the "feedback" path of ApiClient's base address.
 */
public interface ApiService {

    String FEEDBACK_PATH = "feedback";

    /**
     * Each parameter becomes one form field, under the name given in its annotation.
     */
    @FormUrlEncoded
    @POST(FEEDBACK_PATH)
    Call<ResponseBody> sendFeedback(@Field("api_key") String apiKey,
                                    @Field("type") String type,
                                    @Field("email") String email,
                                    @Field("platform") String platform,
                                    @Field("app_version") String appVersion,
                                    @Field("app_name") String appName,
                                    @Field("content") String content);
}
