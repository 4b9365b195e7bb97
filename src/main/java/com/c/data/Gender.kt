package com.c.data

/** A user's gender as the backend sends it; any other value reads as Unknown (com.selvaza.GsonProvider). */
enum class Gender {
    Male,
    Female,
    Unknown,
}
