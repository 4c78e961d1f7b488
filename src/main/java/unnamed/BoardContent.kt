package unnamed

// GameBoardRenderer builds the board content as BoardContent(50 values); they are handed on with the
// composable's parameter types (the user arrives typed as fl1, the image map as qc1).
fun BoardContent(vararg a: Any?): BoardContent =
    BoardContent(a[0] as wq0, a[1] as ActionSet, a[2] as nq, a[3] as String, a[4] as ImageResult?, a[5] as ThemeConfig,
        a[6] as Long, a[7] as ItemList, a[8] as wq0, a[9] as wq0, a[10] as wq0, a[11] as wq0, a[12] as wq0,
        a[13] as wq0, a[14] as wq0, a[15] as ItemList, a[16] as ItemList, a[17] as wq0, a[18] as wq0, a[19] as wq0,
        a[20] as wq0, a[21] as wq0, a[22] as wq0, a[23] as wq0, a[24] as wq0, a[25] as wq0, a[26] as wq0,
        a[27] as ItemList, a[28] as wq0, a[29] as wq0, a[30] as wq0, a[31] as wq0, a[32] as wq0, a[33] as wq0,
        a[34] as wq0, a[35] as wq0, a[36] as wq0, a[37] as wq0, a[38] as wq0, a[39] as CursorState, a[40] as wq0,
        a[41] as wq0, a[42] as wq0, a[43] as wq0, a[44] as wq0, a[45] as wq0, a[46] as wq0, a[47] as wq0, a[48] as wq0,
        a[49] as wq0)
