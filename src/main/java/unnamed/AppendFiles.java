package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Concatenates the raw bytes of every file listed in the selection, one path per line and in list
 * order, into a single target file. It returns a per-file report.
 */
public final class AppendFiles extends AbstractFilter
implements FilePaths, StringTransform, FilterOptionsSource, CommandFilter
{
	public AppendFiles()
	{}

	@Override
	public final String getName2()
	{
		return Messages.get("filter.appendfilesfilter.label");
	}

	@Override
	public final String getTitle()
	{ 
		return Messages.get("filter.appendfilesfilter.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.appendfilesfilter.instructions");
	}

	@Override
	public final FilterCategory getSettings()
	{
		return FilterCategory.ADVANCED_TECHNICAL;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.appendfilesfilter.command.line.help");
	}

	@Override
	public final FieldKind[] getParameters()
	{
		return new FieldKind[]
			{FieldKind.TARGET_FILE_OR_DIRECTORY_1};
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
			{ParameterKind.ANYTHING};
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
			{SwitchSpec.REQUIRED};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.appendfilesfilter.target.file.or.directory.1")};
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.appendfilesfilter.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return new String();
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.appendfilesfilter.target.file.or.directory.1.tooltip.1.tooltip")};
	}

	@Override
	public final FilterOption[] getOptions()
	{
		return new FilterOption[]
			{FilterOption.DO_NOT_SHOW_TARGET_DIRECTORY
		    ,FilterOption.BINARY_RECEIVE_FULL_FILE_LIST
			,(Settings.isDemonstration() ?
			  FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON)};
	}

	@Override
	public final String convert(String selection,String auxiliar)
		throws DetailedException 
	{
		// In demonstration mode nothing is read or written and the report is empty.
		if (Settings.isDemonstration())
		{
			return new String(); 
		}
		String directoryName = null;
		File targetStorage = null;
		// separator carries the target path. A null or blank value stops the run before any file
		// is touched.
		if ((directoryName = separator) == null || "".equals(directoryName.trim()))
		{ throw new DetailedException(Messages.get("filter.appendfilesfilter.target.file.or.directory.1.exception.1")); }

		targetStorage = new File(directoryName);
		// For a directory, the target is a fixed file name from the messages inside it.
		if (targetStorage.isDirectory())
		{
			String path = targetStorage.getAbsolutePath();
			path = AppUtils.createDirectoryPath(path);
			path += Messages.get("filter.appendfilesfilter.target.file.name");
			targetStorage = new File(path);		
		}
		else
		if (targetStorage.isFile() && targetStorage.exists())
		{ 
			// An existing target file is deleted first, so its old content never survives into the
			// output.
			if (!targetStorage.delete())
			{ throw new DetailedException 
				(Messages.get("filter.appendfilesfilter.target.file.or.directory.1.exception.2"
							 ,Messages.get("filter.appendfilesfilter.target.file.or.directory.1.exception.2.a")));
			}
		}
		
		try
		{
			// createNewFile returns false if the file already exists. A directory that already
			// holds the target name therefore stops the run here.
			if (!targetStorage.createNewFile())
			{ throw new DetailedException 
				(Messages.get("filter.appendfilesfilter.target.file.or.directory.1.exception.2"
						     ,Messages.get("filter.appendfilesfilter.target.file.or.directory.1.exception.2.b"))); 
			}
		}
		catch (IOException e)
		{ throw new DetailedException(Messages.get("filter.appendfilesfilter.target.file.or.directory.1.exception.2",e.getMessage())); }

		
		FileOutputStream storage = null;		
		try { storage = new FileOutputStream(targetStorage); }
		catch (java.io.FileNotFoundException fnfe)
		{ throw new DetailedException(Messages.get("filter.appendfilesfilter.target.file.or.directory.1.exception.2",fnfe.getMessage())); }

		// Every source goes through this one stream, so the target holds the sources back to back
		// with nothing between them.
		DataOutputStream writer = new DataOutputStream(storage);
		StringBuffer problems = new StringBuffer();
		LineReader tokenizer = new LineReader(new StringBuffer(selection));
		while (tokenizer.hasMoreTokens())
		{
			String filename = tokenizer.nextToken();			
			File source = new File(filename);
			// Paths that are not existing regular files are skipped without any report line.
			if (source.isFile() && source.exists())
			{
				// input appending
				FileInputStream input = null;
				try
				{ input = new FileInputStream(source); }
				catch (java.io.FileNotFoundException fnfe) 
				{ problems.append(Messages.format("filter.appendfilesfilter.source.file.read.problem",source.getAbsoluteFile().toString(),fnfe.getMessage())+getNewLine()); 
				  continue;
				}

				DataInputStream reader = new DataInputStream(input);
				// Copied in chunks of up to 1024 bytes. read returns -1 at end of file, which ends
				// the loop.
				byte[] drop = new byte[1024];
				int dropSize = -1;
				try
				{
					// byte array appending
					dropSize = reader.read(drop);
					while (dropSize > 0)
					{
						if (dropSize > 0)
						{ writer.write(drop,0,dropSize); }
						dropSize = reader.read(drop);
                    } 
				}
				catch (IOException ioe) 
				{ problems.append(Messages.format("filter.appendfilesfilter.source.file.read.problem",source.getAbsoluteFile().toString(),ioe.getMessage())+getNewLine()); 
				  continue;
				}
				try
				{ reader.close(); input.close(); }
				catch (IOException ioe) 
				{ problems.append(Messages.format("filter.appendfilesfilter.source.file.read.problem",source.getAbsoluteFile().toString(),ioe.getMessage())+getNewLine()); 
				  continue;
				}

				// Each file read without error adds one success line. The returned text mixes
				// problems and successes, one per line.
				problems.append(Messages.get("filter.appendfilesfilter.source.success",source.getName())+getNewLine());
			}
		}

		try 
		{ storage.close();
		  writer.close(); 
		}
		catch (IOException ioe)
		{ throw new DetailedException(Messages.get("filter.appendfilesfilter.target.file.or.directory.1.exception.2",ioe.getMessage())); }				

		return problems.toString();
	}

	@Override
	public final String getCommandName()
	{
		return "App";
	}
}
