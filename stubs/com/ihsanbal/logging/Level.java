// Stand-in for the LoggingInterceptor library's Level (not served by any registry): how much of
// each call is logged.
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
