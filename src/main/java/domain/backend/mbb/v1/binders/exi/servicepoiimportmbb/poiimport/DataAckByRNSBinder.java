/*
 * Builds a DataAckByRNS model that carries two numeric values from an EXI event stream. parse
 * requires an opening type-1 event, advances through events and passes type-3 events to
 * handleAttribute. That method parses freeRNSPositions or POIID as a long and skips any other
 * name. Types 2 and 9 end the loop, type 0 aborts, and a closing type-2 event is required before
 * the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DataAckByRNSBinder implements IModelBinder {
  /* (non-Javadoc)
   * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
  */
  @Override
  public Object parse(BindingContext context) throws BinderException {
      // Parse using input 'context'
    ExiBindingContext ctx = (ExiBindingContext) context;
    try {
      Reader reader = ctx.reader;
      ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/poiImport", ctx.name);

      ExiUtils.<DataAckByRNS>require(reader, 1, null, ctx.name);
      DataAckByRNS model = new DataAckByRNS();
      
      // When the current event is already type 2 or 9, both values are left unset.
      boolean done = (reader.eventType == 2 || reader.eventType == 9); ;
      while (!done) {
        // Advancing first keeps the opening type-1 event from being handled again.
        reader.next();
        switch (reader.eventType)
        {
        case 1:
            // Type-1 events only update the child context's name; nothing is delegated from here.
            nextCtx.name = reader.localName;
         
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
            handleAttribute(reader, model);
        default:
            break;
        }
        if(done)
            break;
      } 

      ExiUtils.<DataAckByRNS>require(reader, 2, null, null);
      
      ctx.model = model;
      return model;
    } catch(NumberFormatException nfe) {
                // Raised by Long.parseLong in handleAttribute for a null, non-numeric or
                // out-of-range value, e.g. "12a"; it is logged and rethrown as BinderException.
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

    /**
     * A repeated freeRNSPositions or POIID overwrites the earlier value.
     */
    private void handleAttribute(Reader reader, DataAckByRNS model) throws EFXException, IOException {
        String name = reader.localName;
        if ("freeRNSPositions".equals(name)) {
            model.setFreeRNSPositions(Long.parseLong(reader.value));
        } else if ("POIID".equals(name)) {
            model.setPOIID(Long.parseLong(reader.value));
        }
    }
}
