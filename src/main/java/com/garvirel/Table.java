/*
 * Reads table headers out of a ByteBuffer. init finds a vtable by subtracting the int stored at
 * position, and getFieldOffset reads short entries from that vtable.
 */
package com.garvirel;

import com.buffers.BufferDefaults;

import java.nio.ByteBuffer;

public class Table{
    public ByteBuffer buffer;
    public int vtable;
    public int position;
    public int vtableLength;

    public Table(){
        if(BufferDefaults.instance==null){
            BufferDefaults.instance= new BufferDefaults();
        }
    }

    public final void init(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (this.buffer == null) {
            this.position = 0;
            this.vtable = 0;
            this.vtableLength = 0;
        } else {
            this.position = position;
            // The stored int is a backward distance. If position is 100 and it holds 12, the
            // vtable sits at 88, and the first short there is its length.
            this.vtable = position - this.buffer.getInt(position);
            this.vtableLength = this.buffer.getShort(this.vtable);
        }

    }

    public final int getFieldOffset(int fieldSlot) {
        // Any slot at or past vtableLength gives 0. fieldSlot is added directly, as a byte offset
        // into the vtable.
        int vtableOffset = fieldSlot < this.vtableLength ? this.buffer.getShort(this.vtable + fieldSlot) : 0;
        return vtableOffset;
    }
}
