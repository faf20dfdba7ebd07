// Stand-in for Minecraft.
package com.mojang.logging;

import org.slf4j.LoggerFactory;

public interface LogUtils {
    static org.slf4j.Logger getLogger() {
        return LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
    }
}
