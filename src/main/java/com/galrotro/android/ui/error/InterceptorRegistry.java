/*
 * Registers ApiErrorInterceptor instances against an error category, an error parameter or both,
 * and returns the list stored for a key pair. Every method forwards to one PriorityMultiKeyMap,
 * with null filling in for whichever key is not given.
 */
package com.galrotro.android.ui.error;

import com.galrotro.android.contract.error.ApiErrorInterceptor;
import com.galrotro.domain.common.model.error.ApiErrorCategory;
import com.galrotro.domain.common.model.error.ApiErrorParameter;
import com.galrotro.java.util.PriorityMultiKeyMap;

import java.util.List;

public class InterceptorRegistry {

    private PriorityMultiKeyMap<ApiErrorCategory, ApiErrorParameter, ApiErrorInterceptor> errorInterceptors = new PriorityMultiKeyMap<>();

    public void register(ApiErrorCategory category, ApiErrorParameter parameter, ApiErrorInterceptor interceptor) {
        errorInterceptors.put(category, parameter, interceptor);
    }

    /**
     * Category-only registration uses null as the parameter key, so getByCategory finds it by
     * passing the same null.
     */
    public void register(ApiErrorCategory category, ApiErrorInterceptor interceptor) {
        errorInterceptors.put(category, null, interceptor);
    }

    public void register(ApiErrorParameter parameter, ApiErrorInterceptor interceptor) {
        errorInterceptors.put(null, parameter, interceptor);
    }

    public List<ApiErrorInterceptor> getByParameter(ApiErrorParameter parameter) {
        return errorInterceptors.get(null, parameter);
    }

    public List<ApiErrorInterceptor> getByCategory(ApiErrorCategory category) {
        return errorInterceptors.get(category, null);
    }


    /**
     * Looks up exactly the pair passed in; either argument may be null, matching the one-key
     * overloads.
     */
    public List<ApiErrorInterceptor> get(ApiErrorCategory category, ApiErrorParameter parameter) {
        return errorInterceptors.get(category, parameter);
    }

}
