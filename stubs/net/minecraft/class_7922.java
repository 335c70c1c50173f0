// Stand-in for Minecraft's DefaultedRegistry.
package net.minecraft;

import java.util.stream.Stream;

public interface class_7922<T> {
	Stream<T> method_10220();

	class_2960 method_10221(T value);

	boolean method_10250(class_2960 id);

	T method_63535(class_2960 id);
}
