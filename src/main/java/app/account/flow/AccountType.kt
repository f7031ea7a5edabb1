package app.account.flow

/** The kinds of account the app signs users in with, by the name the web app uses for each. */
enum class AccountType(val typeName: String) {
    NEOPHONISH("neophonish"),
    YANDEX("yandex"),
}
