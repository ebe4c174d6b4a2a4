// Stand-in for Fabric's Kit (not served by any registry): one service Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
