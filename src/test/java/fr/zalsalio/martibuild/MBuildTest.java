/*
 * Checks the plug-in end to end. Each test makes a new Server from this class loader, which reads
 * plugin.yml and enables the plug-in, then feeds it typed lines and compares what each line
 * returns. Nothing carries over between tests.
 */
package fr.zalsalio.martibuild;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs MBuild as the stand-in server loads it, through the lines a player would type.
class MBuildTest {

    /**
     * Added before most replies. Replies built with ChatColor.RED alone, such as the /set usage
     * and the missing-selection error, lack it.
     */
    private static final String PREFIX = "§6ᴍʙᴜɪʟᴅ §7» ";

    private Server server;

    @BeforeEach
    void start() throws Exception {
        server = new Server(getClass().getClassLoader());
    }

    /**
     * Opposite corners 0 64 0 and 2 66 2 span 3 blocks on each axis, so 27 blocks in all.
     */
    private void select() throws Exception {
        server.run("/seltool");
        server.run("left 0 64 0");
        server.run("right 2 66 2");
    }

    @Test
    void selectionToolSetsCornersAndCannotBreak() throws Exception {
        // Without the tool, a click answers nothing and breaking works. With the tool, clicks set
        // the corners and breaking is cancelled.
        assertEquals("", server.run("left 0 64 0"));
        assertEquals("Block broken.", server.run("break 0 64 0"));
        assertEquals(PREFIX + "§aYou received the selection tool.", server.run("/seltool"));
        assertEquals(PREFIX + "§aFirst position set", server.run("left 0 64 0"));
        assertEquals(PREFIX + "§aSecond position set", server.run("right 2 66 2"));
        assertEquals("Breaking was cancelled.", server.run("break 0 64 0"));
    }

    @Test
    void setFillsTheSelection() throws Exception {
        select();
        assertEquals(PREFIX + "§aYou set §7(§b27§7) §ablocks.", server.run("/set stone"));
        assertEquals("STONE", server.run("block 0 64 0"));
        assertEquals("STONE", server.run("block 2 66 2"));
        assertEquals("AIR", server.run("block 3 66 2"));
    }

    @Test
    void setDirFollowsTheLookOrItsRoundedAxis() throws Exception {
        // Yaw 30 and pitch 10 look along about (-0.49, -0.17, 0.85), so the rounded axis is +z and
        // the glass stops at z 4.
        server.run("tp 0.5 64 0.5 30 10");
        assertEquals(PREFIX + "§aYou set §7(§b3§7) §ablocks in the direction.", server.run("/setdir glass 3 -r"));
        assertEquals("AIR", server.run("block 0 64 1"));
        assertEquals("GLASS", server.run("block 0 64 4"));
        assertEquals("AIR", server.run("block 0 64 5"));
        // Pitch 90 looks straight down and -r is not given, so the dirt goes below y 70, as the
        // check at y 67 shows.
        server.run("tp 0.5 70 0.5 0 90");
        server.run("/setdir dirt 2");
        assertEquals("DIRT", server.run("block 0 67 0"));
    }

    @Test
    void boxIsAHollowShell() throws Exception {
        select();
        server.run("/set stone");
        // Box replies have no prefix. The face block 1 64 1 turns to glass while the centre block
        // 1 65 1 becomes AIR, and undo restores its stone.
        assertEquals("§aThe box has been successfully created.", server.run("/box glass"));
        assertEquals("GLASS", server.run("block 1 64 1"));
        assertEquals("AIR", server.run("block 1 65 1"));
        server.run("/undo");
        assertEquals("STONE", server.run("block 1 65 1"));
    }

    @Test
    void floorCoversTheLowestLayerOnly() throws Exception {
        select();
        // Only the layer at y 64, the lower corner's layer, gets dirt.
        assertEquals("§aThe floor was successfully created.", server.run("/floor dirt"));
        assertEquals("DIRT", server.run("block 2 64 2"));
        assertEquals("AIR", server.run("block 2 65 2"));
        server.run("/undo");
        assertEquals("AIR", server.run("block 2 64 2"));
    }

    @Test
    void undoThenRedoTwoSets() throws Exception {
        select();
        server.run("/set stone");
        server.run("/set glass");
        assertEquals(PREFIX + "§aYour last action was undone.", server.run("/undo"));
        assertEquals("STONE", server.run("block 1 65 1"));
        server.run("/undo");
        assertEquals("AIR", server.run("block 1 65 1"));
        assertEquals(PREFIX + "§aYour last undone action was redone.", server.run("/redo"));
        assertEquals("STONE", server.run("block 1 65 1"));
        server.run("/redo");
        assertEquals("GLASS", server.run("block 1 65 1"));
        server.run("/undo");
        assertEquals("STONE", server.run("block 1 65 1"));
    }

    @Test
    void tabCompletesMaterialsAndTheRoundFlag() throws Exception {
        // The space after 3 leaves an empty third word, because tab lines keep trailing empties,
        // so setdir offers -r; undo offers nothing.
        assertEquals("[stone, spectral_arrow]", server.run("tab /box S"));
        assertEquals("[-r]", server.run("tab /setdir stone 3 "));
        assertEquals("[]", server.run("tab /undo s"));
    }

    @Test
    void commandsRefuseWhatTheyCannotDo() throws Exception {
        // The refusals come in the order checked: sender, argument count, material, length, then
        // selection. A single left click still counts as no selection.
        assertEquals("This command can only be executed by one player.", server.run("console set stone"));
        assertEquals("§cUsage: /set <material>", server.run("/set"));
        assertEquals(PREFIX + "§cUsage: /setdir <material> <length> [-r]", server.run("/setdir stone"));
        assertEquals(PREFIX + "§cThe specified material name is invalid.", server.run("/set nothing"));
        assertEquals(PREFIX + "§cThe specified length is invalid.", server.run("/setdir stone far"));
        assertEquals("§cPlease select a region first.", server.run("/set stone"));
        server.run("/seltool");
        server.run("left 0 64 0");
        assertEquals("§cPlease select a region first.", server.run("/floor stone"));
    }
}
