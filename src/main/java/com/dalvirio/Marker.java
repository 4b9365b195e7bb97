package com.dalvirio;

public interface Marker {
}
