package app.upgrade

/** The page's request to upgrade a phonish account; [isPhonish] forces the native account chooser. */
class PhonishUpgradeRequest(val isPhonish: Boolean)
