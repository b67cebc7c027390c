/*
 * One security question's id and text, as the question lookups list them.
 */
package com.zalviro.app.model

data class SecurityQuestion(val id: Int = 0, val question: String = "")
