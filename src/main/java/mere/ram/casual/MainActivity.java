/*
 * Android activity that inherits all Capacitor bridge behavior unchanged, adding no overrides.
 */
package mere.ram.casual;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
