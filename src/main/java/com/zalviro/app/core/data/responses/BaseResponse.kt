package com.zalviro.app.core.data.responses

/**
 * The envelope every API answer comes in: a status word ("success" or "failed"), a text for the
 * user and a numeric code (1000 means done).
 */
open class BaseResponse(
    val responseStatus: String? = null,
    val responseDescription: String? = null,
    val responseCode: Int? = null
)

/** An answer whose data is one object. */
class BaseResponseObject<T>(val data: T) : BaseResponse()

/** An answer whose data is a list. */
class BaseResponseList<T>(val data: List<T>) : BaseResponse()

/**
 * One page of a paged list, carried as the data of a [BaseResponseObject]: the page's items in
 * [detail], and [next_page_url] while a further page follows.
 */
class BaseResponsePaging<T>(
    val current_page: Int?,
    val last_page: Int?,
    val total: Int?,
    val detail: List<T>,
    val next_page_url: String?
)
