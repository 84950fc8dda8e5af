package unnamed;

import java.util.Comparator;

/**
 * Sorts strings based on the length of the text before the last "#", asuming that every word is followed by a "#" and a number.
 */
final class HashPrefixLengthComparator implements Comparator
 {
	 /**
	  * Constructor that gets instance of the invoking object, which is not used.
	  */
	 HashPrefixLengthComparator( SortLinesByLengthFilter fs )
    {
   }

	/**
	 * Compares lines by the length of the text before the last "#", asuming that it exists.
   */
	@Override
	public final int compare( Object o1, Object o2 )
	 { String s = ( String ) o1;
     
     String s2 = ( String ) o2;
     
     // Look for the number pound#number
     int sslen = s.length() - 1;
		 
		 // Scanning from the end finds the last '#', so a '#' inside the word stays in the prefix.
		 while ( s.charAt( sslen ) != '#' )
  			{ --sslen;
        }
     
     String s3 = s.substring( 0, sslen );
     
     // Look for the number pound#number
     sslen = s2.length() - 1;
		 
		 while ( s2.charAt( sslen ) != '#' )
  			{ --sslen;
        }
     
     s2 = s2.substring( 0, sslen );
     
     // Only the prefix lengths count, not their characters. 'abc#4' against 'de#10' compares 3
     // with 2 and returns 1; equal lengths return 0.
     if ( ( s3.length() ) > ( s2.length() ) )
     	{ return 1;
      }
		  
     if ( ( s3.length() ) < ( s2.length() ) )
      { return -1;
      }
      
     return 0;
   }
 } // Class ends here.
