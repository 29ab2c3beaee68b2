/*
 * Builds a MinimumSetOfData model from an EXI event stream and delegates child structures to other
 * binders. parse requires an opening type-1 event and then advances through events. A type-1 event
 * named controlPoint, pearlChain or position is handed to ECallModeBinder, PearlChainBinder or
 * LocationBinder through a child context that shares the reader, and each result is set on the
 * model. Type-3 events go to handleAttribute. Types 2 and 9 end the loop, type 0 aborts, and a
 * closing type-2 event is required before the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallMode;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MinimumSetOfDataBinder implements IModelBinder {
  /* (non-Javadoc)
   * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
  */
  @Override
  public Object parse(BindingContext context) throws BinderException {
      // Parse using input 'context'
    ExiBindingContext ctx = (ExiBindingContext) context;
    try {
      Reader reader = ctx.reader;
      // Because nested binders use this same reader, they advance the shared stream, and this loop
      // resumes from wherever they leave it.
      ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/eCall", ctx.name);

      ExiUtils.<MinimumSetOfData>require(reader, 1, null, ctx.name);
      MinimumSetOfData model = new MinimumSetOfData();
      
      boolean done = (reader.eventType == 2 || reader.eventType == 9); ;
      while (!done) {
        // Advancing before each switch means the event a nested binder stops on is never tested
        // here, so it cannot end this loop by mistake.
        reader.next();
        switch (reader.eventType)
        {
        case 1:
            // nextCtx.name has to be set before any nested parse, because the nested binder
            // receives this context.
            nextCtx.name = reader.localName;
		    if ("controlPoint".equals(reader.localName)){
				IModelBinder binder = new ECallModeBinder();
		        Object obj = binder.parse(nextCtx);
		        // A repeated controlPoint, pearlChain or position element replaces the earlier
		        // value. Other type-1 names are not delegated, and the events after them are read
		        // by this loop.
		        model.setControlPoint((ECallMode) obj);
			}else if ("pearlChain".equals(reader.localName)){
				IModelBinder binder = new PearlChainBinder();
		        Object obj = binder.parse(nextCtx);
		        model.setPearlChain((PearlChain) obj);
			}else if ("position".equals(reader.localName)){
				IModelBinder binder = new LocationBinder();
		        Object obj = binder.parse(nextCtx);
		        model.setPosition((Location) obj);
			}
            break;
        case 2:
            done = true;
            break;
        case 0:
            throw new BinderException("Invalid Xml format!");
        case 9:
            done = true;
            break;
        case 3:
            // Falls through to default, which only breaks.
            handleAttribute(reader, model);
        default:
            break;
        }
        if(done)
            break;
      } 

      // The closing check applies even when the loop stopped on type 9.
      ExiUtils.<MinimumSetOfData>require(reader, 2, null, null);
      
      ctx.model = model;
      return model;
    } catch(NumberFormatException nfe) {
                Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
                throw new BinderException(nfe.getMessage(), nfe);
    } catch(IOException ioe) {
                Log.e(getClass().getName(), "I/O error while binding", ioe);
                throw new BinderException(ioe.getMessage(), ioe);
    } catch (EFXException efxe) {
                Log.e(getClass().getName(), "EXI decoder error", efxe);
                throw new BinderException(efxe.getMessage(), efxe);
    }
  }

    private void handleAttribute(Reader reader, MinimumSetOfData model) throws EFXException, IOException {
        String name = reader.localName;
        if ("HMILanguage".equals(name)) {
            // HMILanguage is the only value read here. It goes through Long.parseLong, so a
            // non-numeric value surfaces as BinderException via the NumberFormatException handler.
            model.setHMILanguage(Long.parseLong(reader.value));
        }
    }
}
