/*
 * Label showing heap maximum and usage, refreshed once at construction and then every ten seconds
 * by a MemoryUpdater thread; it turns red with a hint once used exceeds half of max.
 */
package unnamed;

import java.awt.Color;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;

import javax.swing.JLabel;

public final class MemoryLabel extends JLabel
{
 MemoryLabel()
 {
  super();
  setOpaque(false);
  setToolTipText(Messages.get("memory.tooltip"));
  updateUsage();
  final Thread thread = new Thread(new MemoryUpdater(this));
  thread.start();
 }

 final void updateUsage()
 {
  final MemoryMXBean manager = ManagementFactory.getMemoryMXBean();
  final MemoryUsage usage = manager.getHeapMemoryUsage();
  long max = usage.getMax();
  long used = usage.getUsed();
  int multiplier = 0;
  // Divides both values by 1024 until max drops below 10000, counting steps; a 4 GiB max becomes
  // 4096 after two steps, giving Mb.
  while(max >= 10000)
  {
   max /= 1024;
   used /= 1024;
   multiplier++;
  }
  String exponent = new String();
  switch(multiplier)
  {
   case 1:
    exponent = "Kb";
    break;
   case 2:
    exponent = "Mb";
    break;
   case 3:
    exponent = "Gb";
    break;
   case 4:
    exponent = "Tb";
    break;
   default:
    // Zero steps (max below 10000 bytes) or more than four reach here and leave the unit empty.
    ErrorReporter.showErrorMessage(Messages.get("internal.error.9"));
  }
  final String percents = (int)used > (int)max / 2 ? Messages.get("click.the.trash.to.clear.memory") : "";
  if((int)used > (int)max / 2)
  {
   setForeground(Color.RED);
  }
  else
  {
   setForeground(Color.BLACK);
  }
  setText(new StringBuilder(percents).append((int)max).append(exponent).append("/").append((int)used).append(exponent).toString());
 }
}
