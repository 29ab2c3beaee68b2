/*
 * Reads the contents of a StartWindowHeating element from the shared EXI reader, walking events
 * until the element's closing event. A depth counter separates direct children from deeper ones.
 * Only a climatisationSettings element at depth 0 is handed to ClimatisationSettingsBinder and
 * stored on the model; other elements are stepped over with their content. The loop ends on a
 * type-2 event at depth 0 or on type 9. ExiUtils.require is then called with type 2, and the model
 * is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.startwindowheatingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class StartWindowHeatingBinder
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
      ExiBindingContext childContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/startWindowHeatingJob", context.name );

      StartWindowHeating model = new StartWindowHeating();

      // If the reader already sits on a type-2 or type-9 event, the loop is skipped and an empty
      // model is returned.
      boolean stopLoop = reader.eventType == 2 || reader.eventType == 9;
      // The first start event is this element's own, which brings the depth to 0.
      int depth = -1;

      // Trace: the element's own type-1 event moves depth from -1 to 0. A child foo raises it to
      // 1, and its type-2 event lowers it back to 0. The type-2 event at depth 0 then stops the
      // loop. A climatisationSettings type-1 event at depth 0 goes to its binder instead and
      // leaves depth unchanged.
      while(!stopLoop)
      {
        switch( reader.eventType )
        {
          case 0:
            // Event type 0 is treated as malformed input and aborts binding.
            throw new BinderException( "Invalid Xml format!" );
          case 9:
            stopLoop = true;
            break;

          case 1:
            // The child context's name is updated on every type-1 event, so a nested binder sees
            // the element the reader is on.
            childContext.name = reader.localName;

// climatisationSettings

            if( depth == 0 && "climatisationSettings".equals( reader.localName ) )
            {
              IModelBinder childBinder = new ClimatisationSettingsBinder();
              ClimatisationSettings child = (ClimatisationSettings) childBinder.parse( childContext );

              model.setClimatisationSettings( child );
            }
            else
            {
              depth++;
            }

            break;

          case 2:
            // Depth above 0 means this event closes a skipped nested element; at 0 it closes this
            // element itself.
            if( depth > 0 )
            {
              depth--;
            }
            else
            {
              stopLoop = true;
            }
            break;

          default:
            break;
        }

        if( stopLoop )
        {
          break;
        }
        // The reader advances only after the switch, so the stopping event stays current for the
        // ExiUtils.require call below.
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
      // Decoder failures are logged and rethrown as BinderException, like the other two cases.
      Log.e( getClass().getName(), "EXI decoder error", ex );
      throw new BinderException( ex.getMessage(), ex );
    }
  }
}
