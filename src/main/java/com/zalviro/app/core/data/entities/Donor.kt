/*
 * Holds a donor's name, donation date, icon and notes, all nullable.
 */
package com.zalviro.app.core.data.entities

data class Donor(val name: String?, val donation_date: String?, val icon: String?, val notes: String?)
