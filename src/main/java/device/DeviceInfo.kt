package device

/**
 * Data class holding device information
 */
data class DeviceInfo(
    val name: String,
    val model: String,
    val osVersion: Int)
