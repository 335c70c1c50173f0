// Stand-in for Fabric Loader's Environment annotation (class retention, the default).
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
