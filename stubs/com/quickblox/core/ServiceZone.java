// Stand-in for the QuickBlox SDK's ServiceZone (not served by any registry): which server zone the
// endpoints set in QBSettings belong to.
package com.quickblox.core;

public enum ServiceZone {
    PRODUCTION
}
