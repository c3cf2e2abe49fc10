package com.dorvatix.gofer.map.drawpolyline;

/**
 * Named by Injector; its content is not part of this code.
 */
public class DownloadTask {
}
