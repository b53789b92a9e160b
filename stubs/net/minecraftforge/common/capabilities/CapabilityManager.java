// Stand-in (stubs/) for Forge 36: Forge fills every @CapabilityInject field of the registered type in the
// mod; the stand-in looks for them on the registering class and the classes it is nested in.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// Accepts a type registered twice, while Forge rejects it.
		Capability<T> capability = new Capability<>(storage, factory);
		try {
			for (Class<?> owner = Class.forName(new Throwable().getStackTrace()[1].getClassName()); owner != null; owner = owner.getEnclosingClass()) {
				for (Field field : owner.getDeclaredFields()) {
					CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
					if (inject != null && inject.value() == type)
						field.set(null, capability);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
