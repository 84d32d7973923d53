// Stand-in for the V2Ray library's service commands (dev.dev7.lib.v2ray V2rayConstants.SERVICE_COMMANDS),
// sent to the V2Ray services in the "V2RAY_SERVICE_COMMAND_EXTRA" extra.
package app.v2ray;

public enum ServiceCommand {
    START_SERVICE,
    STOP_SERVICE,
    MEASURE_DELAY
}
