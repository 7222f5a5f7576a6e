/*
 * Three constants; PermissionReporter sends the constant's name as permission_type.
 */
package permission

/** The permission kinds that are reported: location, media storage and phone. */
enum class PermissionType {
    weizhi,
    meiti,
    telgram
}
