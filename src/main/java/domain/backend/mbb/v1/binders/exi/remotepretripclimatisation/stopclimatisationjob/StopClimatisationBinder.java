/*
 * Walks the shared EXI reader over a StopClimatisation element and returns a new StopClimatisation
 * model. No child is bound: type-1 events only record their local name on a child context. The
 * first type-2 event, or a type-9 event, ends the loop. ExiUtils.require is then called with type
 * 2, and the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.stopclimatisationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.StopClimatisation;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class StopClimatisationBinder
    implements IModelBinder
{
  @Override
  public Object parse( BindingContext context_ )
      throws BinderException
  {
    try
    {
      ExiBindingContext context = (ExiBindingContext) context_;
      final Reader reader = context.reader;
      ExiBindingContext childContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/stopClimatisationJob", context.name );

      StopClimatisation model = new StopClimatisation();

      // Starting on a type-2 or type-9 event skips the loop, so the model is returned as
      // constructed.
      boolean stopLoop = reader.eventType == 2 || reader.eventType == 9;

      while(!stopLoop)
      {
        switch( reader.eventType )
        {
          case 0:
            // A type-0 event aborts binding with a format error.
            throw new BinderException( "Invalid Xml format!" );
          case 9:
            stopLoop = true;
            break;

          case 1:
            childContext.name = reader.localName;

            break;

          // No depth is tracked, so any type-2 event stops here, including one that closes a
          // nested element. For example, own type-1, nested type-1, then nested type-2 stops at
          // that nested type-2 event.
          case 2:
            stopLoop = true;
            break;

          default:
            break;
        }

        if( stopLoop )
        {
          break;
        }
        // The reader advances only when the loop continues, which leaves the stopping event
        // current for the check below.
        reader.next();
      }
      ExiUtils.require( reader, 2, null, null );
      context.model = model;
      return model;
    }
    catch( NumberFormatException ex )
    {
      Log.e( getClass().getName(), "Error while trying to parse string into a number", ex );
      throw new BinderException( ex.getMessage(), ex );
    }
    catch( IOException ex )
    {
      Log.e( getClass().getName(), "I/O error while binding", ex );
      throw new BinderException( ex.getMessage(), ex );
    }
    catch( EFXException ex )
    {
      // EXI decoder errors are logged and wrapped in a BinderException carrying the same message
      // and cause.
      Log.e( getClass().getName(), "EXI decoder error", ex );
      throw new BinderException( ex.getMessage(), ex );
    }
  }
}
