/*
 * Takes a square or rectangular module grid from a ZXing BitMatrix, matches its size to an entry
 * in Version.VERSIONS, and builds mappingBitMatrix by stripping the one-module border around each
 * data region and packing the regions side by side. Callers then pull codeword bytes with
 * readUtahModules, which reads eight modules through readModule. Every module read is also marked
 * in copyBitMatrix, so that matrix records which positions have been visited. Both matrices are
 * built once in the constructor and shared by all later reads.
 */
package com.brasalor;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.FormatException;

public final class MatrixReader {
    public final BitMatrix mappingBitMatrix;
    public final BitMatrix copyBitMatrix;
    public final Version version;

    /**
     * The height must be even and between 8 and 144, and the width must be even; otherwise a
     * FormatException is thrown before any version lookup.
     */
    public MatrixReader(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        if (dimension < 8 || dimension > 144 || (dimension & 0x01) != 0 ||
                (bitMatrix.getWidth() & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }

        // findVersion compares symbolWidth with the matrix height and symbolHeight with its width,
        // so for version 25 the matrix must be 8 high and 18 wide.
        version = findVersion(dimension, bitMatrix.getWidth());
        if (dimension != version.symbolWidth) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }

        int dataRegionUnitHeight = version.dataWidth;
        int dataRegionUnitWidth = version.dataHeight;
        // Example, version 10: a 32-module symbol with 14-module regions gives 32 / 14 = 2 regions
        // each way and a 28 by 28 mapping matrix.
        int horizontalDataRegions = version.symbolWidth / dataRegionUnitHeight;
        int verticalDataRegions = version.symbolHeight / dataRegionUnitWidth;

        BitMatrix mappingBitMatrix = new BitMatrix(dataRegionUnitWidth * verticalDataRegions, dataRegionUnitHeight * horizontalDataRegions);

        // Copy each data region without its surrounding alignment pattern
        for (int dataRegionRow = 0; dataRegionRow < horizontalDataRegions; ++dataRegionRow) {
            int dataRegionRowOffset = dataRegionRow * dataRegionUnitHeight;
            for (int dataRegionColumn = 0; dataRegionColumn < verticalDataRegions; ++dataRegionColumn) {
                int dataRegionColumnOffset = dataRegionColumn * dataRegionUnitWidth;
                for (int i = 0; i < dataRegionUnitHeight; ++i) {
                    // Each region takes its data size plus two border modules, and the +1 skips
                    // the leading border; for version 10, region row 1 starts reading at 16 + 1 =
                    // 17.
                    int readColumnOffset = (dataRegionUnitHeight + 2) * dataRegionRow + 1 + i;
                    int writeRowOffset = dataRegionRowOffset + i;
                    for (int j = 0; j < dataRegionUnitWidth; ++j) {
                        int readRowOffset = (dataRegionUnitWidth + 2) * dataRegionColumn + 1 + j;
                        // BitMatrix.get takes x then y, so readRowOffset serves as the x
                        // coordinate and readColumnOffset as y.
                        if (bitMatrix.get(readRowOffset, readColumnOffset)) {
                            int writeColumnOffset = dataRegionColumnOffset + j;
                            mappingBitMatrix.set(writeColumnOffset, writeRowOffset);
                        }
                    }
                }
            }
        }

        this.mappingBitMatrix = mappingBitMatrix;
        // Starts empty with the same size as mappingBitMatrix; readModule sets a bit here for each
        // module it reads.
        this.copyBitMatrix = new BitMatrix(mappingBitMatrix.getWidth(), mappingBitMatrix.getHeight());
    }

    // Returns the version whose symbol size matches the given dimensions.
    private static Version findVersion(int dimension, int height) throws FormatException {
        for (Version et : Version.VERSIONS) {
            if (et.symbolWidth == dimension && et.symbolHeight == height) {
                return et;
            }
        }
        throw FormatException.getFormatInstance();
    }

    // Reads a module with wrap-around, marking it as read.
    public final boolean readModule(int row, int column, int numRows, int numCols) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 0x07);
        }
        if (column < 0) {
            column += numCols;
            row += 4 - ((numCols + 4) & 0x07);
        }
        copyBitMatrix.set(column, row);
        return mappingBitMatrix.get(column, row);
    }

    /**
     * Reads eight modules in a fixed shape ending at (row, column): two from row-2, three from
     * row-1 and three from row. It packs them most significant first, so the result is 0 to 255;
     * only the last module set gives 1, and only the first gives 128.
     */
    public final int readUtahModules(int row, int column, int numRows, int numCols) {
        boolean currentModule = readModule(row - 2, column - 2, numRows, numCols);
        int result = currentModule ? 1 : 0;
        currentModule = readModule(row - 2, column - 1, numRows, numCols);
        result = currentModule ? (result << 1) | 0x01 : result << 1;
        currentModule = readModule(row - 1, column - 2, numRows, numCols);
        result = currentModule ? (result << 1) | 0x01 : result << 1;
        currentModule = readModule(row - 1, column - 1, numRows, numCols);
        result = currentModule ? (result << 1) | 0x01 : result << 1;
        currentModule = readModule(row - 1, column, numRows, numCols);
        result = currentModule ? (result << 1) | 0x01 : result << 1;
        currentModule = readModule(row, column - 2, numRows, numCols);
        result = currentModule ? (result << 1) | 0x01 : result << 1;
        currentModule = readModule(row, column - 1, numRows, numCols);
        result = currentModule ? (result << 1) | 0x01 : result << 1;
        currentModule = readModule(row, column, numRows, numCols);
        return currentModule ? (result << 1) | 0x01 : result << 1;
    }
}
