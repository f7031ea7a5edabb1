package permission

/** One onRequestPermissionsResult call: the request code and the permissions that were granted. */
class PermissionResult(val requestCode: Int, val grantedPermissions: List<String>)
