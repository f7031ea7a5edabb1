package app.activity

/**
 * The app's activity bridge: starts screens for a result and hands the results back, so one object
 * fills both roles (ClientSettings.dispatcher).
 */
interface ActivityHost : ActivityStarter, ActivityResultDispatcher
