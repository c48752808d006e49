package com.galrotro.android.json;

import com.galrotro.domain.common.model.error.ApiErrorProvider;

import java.util.List;

import retrofit2.HttpException;

/**
 * Callback / delegate object that will notify an observer of errors from api calls
 *
 * @param <ErrorBody> top-level error body that may be returned by api endpoints
 * @param <ErrorType> model describing a single error returned by api endpoints
 */
public interface ApiErrorDelegate<ErrorBody extends ApiErrorProvider, ErrorType> {
    /**
     * Called when the api returns an error body
     */
    void onApiErrors(ErrorBody errorBody, List<ErrorType> errorItems);

    /**
     * Called when the api returns an HTTP 401 Unauthorized error
     */
    void onUnauthorized(HttpException exception, List<ErrorType> errorItems);

    /**
     * Called when the api returns any other HTTP error
     */
    void onHttpError(HttpException exception, String message, String createdAt);

    /**
     * Called when any other error has occurred connecting to the api
     */
    void onUnknownError(Throwable throwable);
}
