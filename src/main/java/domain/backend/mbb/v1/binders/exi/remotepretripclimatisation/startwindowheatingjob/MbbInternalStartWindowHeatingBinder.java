/*
 * Builds an MbbInternalStopWindowHeating wrapper from the EXI reader held in the caller's
 * ExiBindingContext. It calls ExiUtils.require with type 1 and the context's name. If that name is
 * stopWindowHeating, it passes the shared reader to StopWindowHeatingBinder and stores the result.
 * It then calls ExiUtils.require with type 2 and returns the wrapper.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.startwindowheatingjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.MbbInternalStartWindowHeating;
import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalStartWindowHeatingBinder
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
      // The child context shares this reader, so the child binder reads from the current stream
      // position, and it takes this element's name as its starting name.
      ExiBindingContext childContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/startWindowHeatingJob", context.name );

      ExiUtils.require( reader, 1, null, context.name );

      MbbInternalStartWindowHeating model = new MbbInternalStartWindowHeating();

// startWindowHeating

      if( "startWindowHeating".equals( context.name ) )
      {
        IModelBinder childBinder = new StartWindowHeatingBinder();
        StartWindowHeating child = (StartWindowHeating) childBinder.parse( childContext );

        model.setStartWindowHeating( child );
      }
      // This check runs after the child binder, so it sees whatever event the child left current.
      ExiUtils.require( reader, 2, null, null );
      // The model is also left on the caller's context, so callers can read it there as well as
      // from the return value.
      context.model = model;
      return model;
    }
    catch( NumberFormatException ex )
    {
      // Number and I/O failures are logged under this class's name and rethrown as BinderException
      // with the original message and cause.
      Log.e( getClass().getName(), "Error while trying to parse string into a number", ex );
      throw new BinderException( ex.getMessage(), ex );
    }
    catch( IOException ex )
    {
      Log.e( getClass().getName(), "I/O error while binding", ex );
      throw new BinderException( ex.getMessage(), ex );
    }
  }
}
