/*
 * Registers a per-holder attachment that stores a ThirstData value. A holder with no saved data
 * gets a new ThirstData on first read, and that starts full. The value is saved and loaded through
 * ThirstData.CODEC.
 */
package com.tortetro.stevethirsty;

import com.tortetro.stevethirsty.data.ThirstData;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, SteveMod.MODID);

    public static final Supplier<AttachmentType<ThirstData>> THIRST =
            ATTACHMENT_TYPES.register("thirst",
                    () -> AttachmentType.builder(ThirstData::new)
                            .serialize(ThirstData.CODEC)
                            .build());
}
