/*
 * A Retrofit service that posts a multipart form, built from the caller's map of named parts, to
 * the mood-state endpoint and declares its result as a String.
 */
package sany.com.kangclaile.http;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface PostInfoService {
    @Multipart
    @POST("family/addMoodState.do")
    Observable<String> postInfo(@PartMap Map<String, RequestBody> map);
}
