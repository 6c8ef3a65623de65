/*
 * Accepts any Retrofit response and ignores it, reading only its status code.
 */
package com.valmerix.fragment

import retrofit2.Response

object ResponseNoOpHandler : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        response.code()
    }
}
