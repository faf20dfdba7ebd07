package com.tortetro.stevethirsty.client;

import com.tortetro.stevethirsty.data.ThirstData;

/**
 * クライアント側の喉の渇き値を保持・参照するクラス
 * 同期パケットから取得し、HUDに表示するために使用
 */
public class ClientThirstHandler {
    private static int clientThirst = 0;

    public static int getThirst() {
        return clientThirst;
    }

    public static void setThirst(int thirst) {
        // Clamped to 0 to ThirstData.MAX_THIRST before the HUD reads it.
        clientThirst = Math.max(0, Math.min(ThirstData.MAX_THIRST, thirst));
    }
}
