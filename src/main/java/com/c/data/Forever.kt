/*
 * Pairs a url string with an email string as one immutable value.
 */
package com.c.data

data class Forever(val url:String,val email:String)
