package app.vpn

/**
 * Marks the service that runs the VPN; V2RayManager keeps it in serviceControl.
 */
interface ServiceControl
