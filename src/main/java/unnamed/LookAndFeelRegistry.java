/*
 * Builds and serves a fixed, ordered catalogue of look-and-feel choices. Each choice is a
 * LookAndFeelEntry holding a localized label, a look-and-feel class name, an optional theme
 * object, a boolean flag and two preview image file names. The list lives in one static field and
 * is filled lazily: each of the three accessors checks whether it is empty and, if so, calls the
 * private registration method before answering. Callers pick entries by position, so the insertion
 * order inside the registration method defines every index that getEntry accepts and the total
 * that getCount reports.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Has only static members, and its whole state is the one shared list below.
 */
final class LookAndFeelRegistry
{
	/**
	 * Shared by all callers. It stays empty until the first accessor call triggers registration,
	 * and then holds 82 LookAndFeelEntry objects. It is a raw list, so elements come back as
	 * Object and getEntry has to cast them.
	 */
	private static ArrayList entries = new ArrayList();
	
	/**
	 * Appends every entry in display order. Calling it a second time would append a duplicate of
	 * each entry, which is why the getters call it only while the list is empty. Labels are looked
	 * up through Messages.get at this moment, so each label is fixed to whatever that lookup
	 * returns on first access. Class names are stored as plain strings, so no look-and-feel class
	 * is loaded here.
	 */
	private static void registerEntries()
	{
		// The arguments are, in order: the looked-up label, the fully qualified look-and-feel
		// class name, a theme object or null, a boolean flag, and two image file names that differ
		// only by an en or pt suffix. These five javax and com.sun entries take indices 0 to 4,
		// and all of them pass false for the flag.
		entries.add(new LookAndFeelEntry(Messages.get("metal"), "javax.swing.plaf.metal.MetalLookAndFeel", null, false, "00-Metal-en.jpg", "00-Metal-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("nimbus"),"com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel", null, false, "01-Nimbus-en.jpg", "01-Nimbus-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("cde.motif"),"com.sun.java.swing.plaf.motif.MotifLookAndFeel", null, false, "02-CDE-Motif-en.jpg", "02-CDE-Motif-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("windows"),"com.sun.java.swing.plaf.windows.WindowsLookAndFeel", null, false, "03-Windows-en.jpg", "03-Windows-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("windows.classic"), "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel", null, false, "04-Windows-Classic-en.jpg", "04-Windows-Classic-pt.jpg"));

		// The JTattoo block takes indices 5 to 31, which is 27 entries. This first Fast entry
		// passes null for the theme object. The two entries after it reuse FastLookAndFeel and
		// differ only in that third argument, so the class name alone cannot tell these entries
		// apart; only the index can.
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.fast"), "com.jtattoo.plaf.fast.FastLookAndFeel", null, true, "14-JTatoo-01-Fast-en.jpg", "14-JTatoo-01-Fast-pt.jpg"));
		// The apply method of FastBlueThemeAction hands a SetBlueThemeTask to
		// SwingUtilities.invokeLater, and that task calls FastLookAndFeel.setTheme with Blue.
		// Other entries put their own objects in this slot.
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.fast.blue"), "com.jtattoo.plaf.fast.FastLookAndFeel", new FastBlueThemeAction(), true, "14-JTatoo-02-Fast-Blue-en.jpg", "14-JTatoo-02-Fast-Blue-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.fast.green"), "com.jtattoo.plaf.fast.FastLookAndFeel", new ApplyFastGreenInvoker(), true, "14-JTatoo-03-Fast-Green-en.jpg", "14-JTatoo-03-Fast-Green-pt.jpg"));
		// Graphite follows the same pattern: one entry with a null theme object, then variants
		// that share its class name. Smart, Acryl, Aero and McWin below are built the same way.
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.graphite"), "com.jtattoo.plaf.graphite.GraphiteLookAndFeel", null, true, "14-JTatoo-04-Graphite-en.jpg", "14-JTatoo-04-Graphite-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.graphite.green"), "com.jtattoo.plaf.graphite.GraphiteLookAndFeel", new ApplyGraphiteInvoker(), true, "14-JTatoo-05-Graphite-Green-en.jpg", "14-JTatoo-05-Graphite-Green-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.graphite.blue"), "com.jtattoo.plaf.graphite.GraphiteLookAndFeel", new ApplyGraphiteBlueInvoker(), true, "14-JTatoo-06-Graphite-Blue-en.jpg", "14-JTatoo-06-Graphite-Blue-pt.jpg"));
		// After this base entry, Smart has five themed variants, the largest such group in the
		// JTattoo block.
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.smart"), "com.jtattoo.plaf.smart.SmartLookAndFeel", null, true, "14-JTatoo-07-Smart-en.jpg", "14-JTatoo-07-Smart-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.smart.gold"), "com.jtattoo.plaf.smart.SmartLookAndFeel", new ApplySmartGoldInvoker(), true, "14-JTatoo-08-Smart-Gold-en.jpg", "14-JTatoo-08-Smart-Gold-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.smart.green"), "com.jtattoo.plaf.smart.SmartLookAndFeel", new ApplySmartGreenInvoker(), true, "14-JTatoo-09-Smart-Green-en.jpg", "14-JTatoo-09-Smart-Green-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.smart.brown"), "com.jtattoo.plaf.smart.SmartLookAndFeel", new ApplySmartBrownInvoker(), true, "14-JTatoo-10-Smart-Brown-en.jpg", "14-JTatoo-10-Smart-Brown-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.smart.lemmon"), "com.jtattoo.plaf.smart.SmartLookAndFeel", new ApplySmartLemmonInvoker(), true, "14-JTatoo-11-Smart-Lemmon-en.jpg", "14-JTatoo-11-Smart-Lemmon-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.smart.gray"), "com.jtattoo.plaf.smart.SmartLookAndFeel", new ApplySmartGrayInvoker(), true, "14-JTatoo-12-Smart-Gray-en.jpg", "14-JTatoo-12-Smart-Gray-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.acryl"), "com.jtattoo.plaf.acryl.AcrylLookAndFeel", null, true, "14-JTatoo-13-Smart-Acryl-en.jpg", "14-JTatoo-13-Smart-Acryl-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.acryl.green"), "com.jtattoo.plaf.acryl.AcrylLookAndFeel", new ApplyAcrylInvoker(), true, "14-JTatoo-14-Smart-Acryl-Green-en.jpg", "14-JTatoo-14-Smart-Acryl-Green-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.acryl.lemmon"), "com.jtattoo.plaf.acryl.AcrylLookAndFeel", new ApplyAcrylLemmonInvoker(), true, "14-JTatoo-15-Smart-Acryl-Lemmon-en.jpg", "14-JTatoo-15-Smart-Acryl-Lemmon-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.acryl.red"), "com.jtattoo.plaf.acryl.AcrylLookAndFeel", new ApplyAcrylRedInvoker(), true, "14-JTatoo-16-Smart-Acryl-Red-en.jpg", "14-JTatoo-16-Smart-Acryl-Red-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.aero"), "com.jtattoo.plaf.aero.AeroLookAndFeel", null, true, "14-JTatoo-17-Smart-Aero-en.jpg", "14-JTatoo-17-Smart-Aero-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.aero.gold"), "com.jtattoo.plaf.aero.AeroLookAndFeel", new ApplyAeroGoldInvoker(), true, "14-JTatoo-18-Smart-Aero-Gold-en.jpg", "14-JTatoo-18-Smart-Aero-Gold-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.aero.green"), "com.jtattoo.plaf.aero.AeroLookAndFeel", new ApplyAeroGreenInvoker(), true, "14-JTatoo-19-Smart-Aero-Green-en.jpg", "14-JTatoo-19-Smart-Aero-Green-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.bernstein"), "com.jtattoo.plaf.bernstein.BernsteinLookAndFeel", null, true, "14-JTatoo-20-Bernstein-en.jpg", "14-JTatoo-20-Bernstein-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.aluminium"), "com.jtattoo.plaf.aluminium.AluminiumLookAndFeel", null, true, "14-JTatoo-21-Aluminium-en.jpg", "14-JTatoo-21-Aluminium-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.mac.windows"), "com.jtattoo.plaf.mcwin.McWinLookAndFeel", null, true, "14-JTatoo-22-McWinLook-en.jpg", "14-JTatoo-22-McWinLook-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.mac.windows.pink"), "com.jtattoo.plaf.mcwin.McWinLookAndFeel", new ApplyMcWinPinkInvoker(), true, "14-JTatoo-23-McWinLook-Pink-en.jpg", "14-JTatoo-23-McWinLook-Pink-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.mint"), "com.jtattoo.plaf.mint.MintLookAndFeel", null, true, "14-JTatoo-24-Mint-en.jpg", "14-JTatoo-24-Mint-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.hifi"), "com.jtattoo.plaf.hifi.HiFiLookAndFeel", null, true, "14-JTatoo-25-HiFi-en.jpg", "14-JTatoo-25-HiFi-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.noire"), "com.jtattoo.plaf.noire.NoireLookAndFeel", null, true, "14-JTatoo-26-Noare-en.jpg", "14-JTatoo-26-Noare-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jtatoo.luna"), "com.jtattoo.plaf.luna.LunaLookAndFeel", null, true, "14-JTatoo-27-Luna-en.jpg", "14-JTatoo-27-Luna-pt.jpg"));
		
		// This entry is index 32. From here on, the numeric prefixes of the image file names (05,
		// 06 and so on) do not follow the list position, so an index cannot be computed from a
		// prefix.
		entries.add(new LookAndFeelEntry(Messages.get("tonic"), "com.digitprop.tonic.TonicLookAndFeel", null, true, "05-Toxic-en.jpg", "05-Toxic-pt.jpg"));
		// The Tiny block takes indices 33 to 39: one entry with a null theme object, followed by
		// six entries that use the same TinyLookAndFeel class name and each have their own theme
		// object.
		entries.add(new LookAndFeelEntry(Messages.get("tiny.yq"), "de.muntjak.tinylookandfeel.TinyLookAndFeel", null, true, "06-Tiny-en.jpg", "06-Tiny-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("tiny.forest"), "de.muntjak.tinylookandfeel.TinyLookAndFeel", new ApplyTinyForestTheme(), true, "07-Tiny-Forest-en.jpg", "07-Tiny-Forest-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("tiny.golden"), "de.muntjak.tinylookandfeel.TinyLookAndFeel", new ApplyTinyGoldenTheme(), true, "08-Tiny-Golden-en.jpg", "08-Tiny-Golden-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("tiny.nightly"), "de.muntjak.tinylookandfeel.TinyLookAndFeel", new ApplyTinyNightlyTheme(), true, "09-Tiny-Nightly-en.jpg", "09-Tiny-Nightly-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("tiny.plastic"), "de.muntjak.tinylookandfeel.TinyLookAndFeel", new ApplyTinyPlasticTheme(), true, "10-Tiny-Plastic-en.jpg", "10-Tiny-Plastic-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("tiny.silver"), "de.muntjak.tinylookandfeel.TinyLookAndFeel", new ApplyTinySilverTheme(), true, "11-Tiny-Silver-en.jpg", "11-Tiny-Silver-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("tiny.unicode"), "de.muntjak.tinylookandfeel.TinyLookAndFeel", new ApplyTinyUnicodeTheme(), true, "12-Tiny-Unicode-en.jpg", "12-Tiny-Unicode-pt.jpg"));
		// Indices 40 to 49 each have their own class name and a null theme object. The flag varies
		// across them: it is false for EaSynth, the three org.fife entries, Fh and NimROD, and
		// true for the rest.
		entries.add(new LookAndFeelEntry(Messages.get("easynth"), "com.easynth.lookandfeel.EaSynthLookAndFeel", null, false, "13-Easynth-en.jpg", "13-Easynth-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("napking"), "net.sourceforge.napkinlaf.NapkinLookAndFeel", null, true, "15-Napking-en.jpg", "15-Napking-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("quaqua"), "ch.randelshofer.quaqua.QuaquaLookAndFeel", null, true, "16-Quaqua-en.jpg", "16-Quaqua-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("office.2003"), "org.fife.plaf.Office2003.Office2003LookAndFeel", null, false, "17-MS-Office-2003-en.jpg", "17-MS-Office-2003-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("office.xp"), "org.fife.plaf.OfficeXP.OfficeXPLookAndFeel", null, false, "18-MS-Office-XP-en.jpg", "18-MS-Office-XP-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("visual.studio.2005"), "org.fife.plaf.VisualStudio2005.VisualStudio2005LookAndFeel", null, false, "19-Visual-Studio-2005-en.jpg", "19-Visual-Studio-2005-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("liquid"), "com.birosoft.liquid.LiquidLookAndFeel", null, true, "20-Liquid-en.jpg", "20-Liquid-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("fh"), "com.shfarr.ui.plaf.fh.FhLookAndFeel", null, false, "21-FH-en.jpg", "21-FH-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("nimrod"), "com.nilo.plaf.nimrod.NimRODLookAndFeel", null, false, "22-Nimrod-en.jpg", "22-Nimrod-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("squareness"), "net.beeger.squareness.SquarenessLookAndFeel", null, true, "23-Squareness-en.jpg", "23-Squareness-pt.jpg"));
		
		// JGoodies Plastic Looks
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.brow"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticBrownSugarA(), true, "24-JGoodies-brow-en.jpg", "24-JGoodies-brow-pt.jpg"));
		// The JGoodies block takes indices 50 to 81, which is 32 entries, arranged in pairs. Each
		// pair is a PlasticLookAndFeel entry followed by a Plastic3DLookAndFeel entry, and each
		// entry has its own non-null theme object. This line is the 3D partner at index 51, and
		// the last pair brings the total to 82.
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.brow"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticBrownSugarB(), true, "25-JGoodies-brow-3D-en.jpg", "25-JGoodies-brow-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.dark"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticDarkStarA(), true, "26-JGoodies-dark-en.jpg", "26-JGoodies-dark-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.dark"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticDarkStarB(), true, "27-JGoodies-dark-3D-en.jpg", "27-JGoodies-dark-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.blue"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticDesertBlueA(), true, "28-JGoodies-blue-en.jpg", "28-JGoodies-blue-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.blue"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticDesertBlueB(), true, "29-JGoodies-blue-3D-en.jpg", "29-JGoodies-blue-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.bluer"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticDesertBluerA(), true, "30-JGoodies-bluer-en.jpg", "30-JGoodies-bluer-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.bluer"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticDesertBluerB(), true, "31-JGoodies-bluer-3D-en.jpg", "31-JGoodies-bluer-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.green"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticDesertGreenA(), true, "32-JGoodies-green-en.jpg", "32-JGoodies-green-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.green"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticDesertGreenB(), true, "33-JGoodies-green-3D-en.jpg", "33-JGoodies-green-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.red"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticDesertRedA(), true, "34-JGoodies-red-en.jpg", "34-JGoodies-red-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.red"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticDesertRedB(), true, "35-JGoodies-red-3D-en.jpg", "35-JGoodies-red-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.yellow"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticDesertYellowA(), true, "36-JGoodies-yellow-en.jpg", "36-JGoodies-yellow-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.yellow"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticDesertYellowB(), true, "37-JGoodies-yellow-3D-en.jpg", "37-JGoodies-yellow-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.experience.blue"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticExperienceBlueA(), true, "38-JGoodies-experience-blue-en.jpg", "38-JGoodies-experience-blue-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.experience.blue"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticExperienceBlueB(), true, "39-JGoodies-experience-blue-3D-en.jpg", "39-JGoodies-experience-blue-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.experience.green"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticExperienceGreenA(), true, "40-JGoodies-experience-green-en.jpg", "40-JGoodies-experience-green-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.experience.green"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticExperienceGreenB(), true, "41-JGoodies-experience-green-3D-en.jpg", "41-JGoodies-experience-green-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.experience.royale"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticExperienceRoyaleA(), true, "42-JGoodies-experience-royale-en.jpg", "42-JGoodies-experience-royale-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.experience.royale"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticExperienceRoyaleB(), true, "43-JGoodies-experience-royale-3D-en.jpg", "43-JGoodies-experience-royale-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.silver"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticSilverA(), true, "44-JGoodies-experience-silver-en.jpg", "44-JGoodies-experience-silver-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.silver"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticSilverB(), true, "45-JGoodies-experience-silver-3D-en.jpg", "45-JGoodies-experience-silver-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.sky.blue"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticSkyBlueA(), true, "46-JGoodies-sky-blue-en.jpg", "46-JGoodies-sky-blue-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.sky.blue"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticSkyBlueB(), true, "47-JGoodies-sky-blue-3D-en.jpg", "47-JGoodies-sky-blue-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.sky.krupp"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticSkyKruppA(), true, "48-JGoodies-sky-krupp-en.jpg", "48-JGoodies-sky-krupp-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.sky.krupp"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticSkyKruppB(), true, "49-JGoodies-sky-krupp-3D-en.jpg", "49-JGoodies-sky-krupp-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.sky.pink"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticSkyPinkA(), true, "50-JGoodies-sky-pink-en.jpg", "50-JGoodies-sky-pink-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.sky.pink"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticSkyPinkB(), true, "51-JGoodies-sky-pink-3D-en.jpg", "51-JGoodies-sky-pink-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.sky.red"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticSkyRedA(), true, "52-JGoodies-sky-red-en.jpg", "52-JGoodies-sky-red-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.sky.red"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticSkyRedB(), true, "53-JGoodies-sky-red-3D-en.jpg", "53-JGoodies-sky-red-3D-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.sky.yellow"), "com.jgoodies.looks.plastic.PlasticLookAndFeel", new ApplyPlasticSkyYellowA(), true, "54-JGoodies-sky-yellow-en.jpg", "54-JGoodies-sky-yellow-pt.jpg"));
		entries.add(new LookAndFeelEntry(Messages.get("jgoodies.3d.sky.yellow"), "com.jgoodies.looks.plastic.Plastic3DLookAndFeel", new ApplyPlasticSkyYellowB(), true, "55-JGoodies-sky-yellow-3D-en.jpg", "55-JGoodies-sky-yellow-3D-pt.jpg"));
	}
	
	/**
	 * Returns the shared field itself, not a copy, so anything a caller adds or removes changes
	 * what getCount and getEntry see. If a caller empties the list, the next accessor call
	 * registers all 82 entries again.
	 */
	static ArrayList getEntries()
	{
		// Emptiness is the only marker of whether registration has run; there is no separate flag.
		if(!entries.isEmpty())
			return entries;
		else
		{
			// Fills the list before returning it, so even the first caller receives the full list.
			registerEntries();
			return entries;
		}
	}

	/**
	 * Uses the same lazy check as getEntries, so it can safely be the first call. Once the list is
	 * registered it returns 82, unless a caller has changed the list obtained from getEntries.
	 */
	static int getCount()
	{
		if(!entries.isEmpty())
			return entries.size();
		else
		{
			// Registers before calling size, so a first call reports 82 rather than 0.
			registerEntries();
			return entries.size();
		}
	}
	
	/**
	 * Valid indices run from 0 to getCount() minus 1. For example, 0 yields the Metal entry and 5
	 * yields the first Fast entry. Any other index makes ArrayList.get throw
	 * IndexOutOfBoundsException, even on the call that first fills the list. The cast works
	 * because registration adds only LookAndFeelEntry objects.
	 */
	static LookAndFeelEntry getEntry(int index)
	{
		if(!entries.isEmpty())
			return (LookAndFeelEntry)entries.get(index);
		else
		{
			registerEntries();
			return (LookAndFeelEntry)entries.get(index);
		}
	}
}
