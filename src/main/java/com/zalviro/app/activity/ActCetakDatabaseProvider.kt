/*
 * Creates the file's ApiService on first use and reuses it afterwards.
 */
package com.zalviro.app.activity

import com.zalviro.app.network.ApiService

private val apiService: ApiService by lazy {
    ApiService.create()
}
