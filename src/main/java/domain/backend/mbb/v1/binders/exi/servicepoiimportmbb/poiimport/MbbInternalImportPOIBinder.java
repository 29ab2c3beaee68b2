/*
 * Wraps an ImportPOI in an MbbInternalImportPOI without any event loop of its own. parse requires
 * a type-1 event named ctx.name. Only when that name is importPOI does it pass a child context
 * sharing the reader to ImportPOIBinder. It then requires a type-2 event and stores the model on
 * the context; any other name yields an empty model.
 */
package domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.MbbInternalImportPOI;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalImportPOIBinder implements IModelBinder {
  /* (non-Javadoc)
   * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
  */
  @Override
  public Object parse(BindingContext context) throws BinderException {
      // Parse using input 'context'
    ExiBindingContext ctx = (ExiBindingContext) context;
    try {
      Reader reader = ctx.reader;
      // nextCtx keeps ctx.name unchanged and is used only for the importPOI delegation.
      ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/poiImport", ctx.name);

      ExiUtils.<MbbInternalImportPOI>require(reader, 1, null, ctx.name);
      MbbInternalImportPOI model = new MbbInternalImportPOI();
      // The test uses the name the caller supplied in ctx, not reader.localName.
      if ("importPOI".equals(ctx.name)){
			IModelBinder binder = new ImportPOIBinder();
	        // ImportPOIBinder handles the current event before advancing, so it starts on the same
	        // type-1 event that require just checked.
	        Object obj = binder.parse(nextCtx);
	        model.setImportPOI((ImportPOI) obj);
		}

      // When no delegation happened, the reader must already be on a type-2 event, directly after
      // the opening type-1 check.
      ExiUtils.<MbbInternalImportPOI>require(reader, 2, null, null);
      
      ctx.model = model;
      return model;
    } catch(NumberFormatException nfe) {
                Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
                throw new BinderException(nfe.getMessage(), nfe);
    } catch(IOException ioe) {
                Log.e(getClass().getName(), "I/O error while binding", ioe);
                throw new BinderException(ioe.getMessage(), ioe);
    }
  }
}
