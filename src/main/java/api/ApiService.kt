package api

/** The app's server endpoints. */
interface ApiService
