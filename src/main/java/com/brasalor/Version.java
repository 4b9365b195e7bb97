/*
 * Lists every supported symbol size as a Version holding the outer grid dimensions, the size of
 * one data region and its error-correction layout. Each Version derives totalCodewords at
 * construction: for each EcBlock group it multiplies the block count by the error-correction plus
 * data codewords per block, and sums the results. MatrixReader looks sizes up only in VERSIONS, so
 * a dimension missing from this table is rejected there.
 */
package com.brasalor;

public final class Version {
    /**
     * Entries 1 to 24 are square and 25 to 30 rectangular. Every entry except 24 uses a single
     * block group; 24 uses the two-group EcBlocks constructor. Version 10 has 32 modules per side,
     * that is two 14-module regions each with a two-module border.
     */
    public static final Version[] VERSIONS = {
            new Version(1, 10, 10, 8, 8, new EcBlocks(5, new EcBlock(1, 3))),
            new Version(2, 12, 12, 10, 10, new EcBlocks(7, new EcBlock(1, 5))),
            new Version(3, 14, 14, 12, 12, new EcBlocks(10, new EcBlock(1, 8))),
            new Version(4, 16, 16, 14, 14, new EcBlocks(12, new EcBlock(1, 12))),
            new Version(5, 18, 18, 16, 16, new EcBlocks(14, new EcBlock(1, 18))),
            new Version(6, 20, 20, 18, 18, new EcBlocks(18, new EcBlock(1, 22))),
            new Version(7, 22, 22, 20, 20, new EcBlocks(20, new EcBlock(1, 30))),
            new Version(8, 24, 24, 22, 22, new EcBlocks(24, new EcBlock(1, 36))),
            new Version(9, 26, 26, 24, 24, new EcBlocks(28, new EcBlock(1, 44))),
            new Version(10, 32, 32, 14, 14, new EcBlocks(36, new EcBlock(1, 62))),
            new Version(11, 36, 36, 16, 16, new EcBlocks(42, new EcBlock(1, 86))),
            new Version(12, 40, 40, 18, 18, new EcBlocks(48, new EcBlock(1, 114))),
            new Version(13, 44, 44, 20, 20, new EcBlocks(56, new EcBlock(1, 144))),
            new Version(14, 48, 48, 22, 22, new EcBlocks(68, new EcBlock(1, 174))),
            new Version(15, 52, 52, 24, 24, new EcBlocks(42, new EcBlock(2, 102))),
            new Version(16, 64, 64, 14, 14, new EcBlocks(56, new EcBlock(2, 140))),
            new Version(17, 72, 72, 16, 16, new EcBlocks(36, new EcBlock(4, 92))),
            new Version(18, 80, 80, 18, 18, new EcBlocks(48, new EcBlock(4, 114))),
            new Version(19, 88, 88, 20, 20, new EcBlocks(56, new EcBlock(4, 144)))
            ,
            new Version(20, 96, 96, 22, 22, new EcBlocks(68, new EcBlock(4, 174))),
            new Version(21, 104, 104, 24, 24, new EcBlocks(56, new EcBlock(6, 136))),
            new Version(22, 120, 120, 18, 18, new EcBlocks(68, new EcBlock(6, 175))),
            new Version(23, 132, 132, 20, 20, new EcBlocks(62, new EcBlock(8, 163))),
            new Version(24, 144, 144, 22, 22, new EcBlocks(new EcBlock(8, 156), new EcBlock(2, 155))),
            new Version(25, 8, 18, 6, 16, new EcBlocks(7, new EcBlock(1, 5))),
            new Version(26, 8, 32, 6, 14, new EcBlocks(11, new EcBlock(1, 10))),
            new Version(27, 12, 26, 10, 24, new EcBlocks(14, new EcBlock(1, 16))),
            new Version(28, 12, 36, 10, 16, new EcBlocks(18, new EcBlock(1, 22))),
            new Version(29, 16, 36, 14, 16, new EcBlocks(24, new EcBlock(1, 32))),
            new Version(30, 16, 48, 14, 22, new EcBlocks(28, new EcBlock(1, 49)))
    };

    public final int versionNumber;
    public final int symbolWidth;
    public final int symbolHeight;
    public final int dataWidth;
    public final int dataHeight;
    public final EcBlocks ecBlocks;
    /**
     * Total codewords over all blocks, data and error correction together.
     */
    public final int totalCodewords;

    public Version(int versionNumber,
                   int symbolWidth,
                   int symbolHeight,
                   int dataWidth,
                   int dataHeight,
                   EcBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.symbolWidth = symbolWidth;
        this.symbolHeight = symbolHeight;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.ecBlocks = ecBlocks;

        // Calculate the total number of codewords
        int total = 0;
        // All groups share one per-block error-correction count. For example, version 1 gives 1 ×
        // (5 + 3) = 8 and version 15 gives 2 × (42 + 102) = 288.
        int ecCodewords = ecBlocks.ecCodewordsPerBlock;
        for (EcBlock ecBlock : ecBlocks.blocks) {
            int bloCkCount = ecBlock.count;
            total += bloCkCount * (ecCodewords + ecBlock.dataCodewords);
        }
        this.totalCodewords = total;
    }

    @Override
    public String toString() {
        // Gives only the number, such as "24", not the dimensions.
        return String.valueOf(versionNumber);
    }

    /**
     * A group of count blocks, each carrying dataCodewords data codewords.
     */
    public static final class EcBlock {
        public final int count;
        public final int dataCodewords;

        public EcBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }
    }

    public static final class EcBlocks {
        public final int ecCodewordsPerBlock;
        public final EcBlock[] blocks;

        /**
         * Single-group form; the per-block error-correction count comes from the argument.
         */
        public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlocks) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[]{ecBlocks};
        }

        /**
         * The two-group form fixes 62 error-correction codewords per block; for version 24 this
         * gives 8 × (62 + 156) + 2 × (62 + 155) = 1744 + 434 = 2178 total codewords.
         */
        public EcBlocks(EcBlock ecBlock1, EcBlock ecBlock2) {
            this.ecCodewordsPerBlock = 62;
            this.blocks = new EcBlock[]{ecBlock1, ecBlock2};
        }
    }
}
