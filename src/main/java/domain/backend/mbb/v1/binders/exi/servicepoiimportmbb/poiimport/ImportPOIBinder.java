/*
 * Builds an ImportPOI model and delegates its POI child to POIBinder. Unlike the other binders in
 * this package, parse runs no opening require and tests the current event before advancing, so the
 * event the caller left the reader on is handled first. A type-1 event named POI is parsed through
 * a child context that shares the reader. Types 2 and 9 end the loop, type 0 aborts, and a closing
 * type-2 event is required before the model is stored and returned.
 */
package domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POI;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ImportPOIBinder implements IModelBinder {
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

      ImportPOI model = new ImportPOI();
      
      // When the current event is already type 2 or 9, the model is returned with no POI.
      boolean done = (reader.eventType == 2 || reader.eventType == 9); ;
      while (!done) {
        // The switch runs before reader.next(), e.g. when the caller leaves the reader on a type-1
        // POI event, POIBinder is called on that same event at once.
        switch (reader.eventType)
        {
        case 1:
            nextCtx.name = reader.localName;
			if ("POI".equals(reader.localName)){
				IModelBinder binder = new POIBinder();
		        Object obj = binder.parse(nextCtx);
		        // Each match calls setPOI, so a later POI element replaces an earlier one.
		        model.setPOI((POI) obj);
			}
            break;
        case 2:
            done = true;
            break;
        case 0:
            throw new BinderException("Invalid Xml format!");
        case 9:
            done = true;
            // There is no default case, so type-3 and any other events are skipped without effect.
            break;
        }
        if(done)
            break;
        // Advancing only after the done check leaves the reader on the ending type-2 event for the
        // require below.
        reader.next();
      } 

      ExiUtils.<ImportPOI>require(reader, 2, null, null);
      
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
}
