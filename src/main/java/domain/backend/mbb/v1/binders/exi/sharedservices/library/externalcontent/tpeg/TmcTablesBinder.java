/*
 * Binds a TmcTables element, a container whose only recognised children are repeated tmcTable
 * elements. TmcTableBinder parses each one on the shared reader, and the result is appended in
 * document order to the model's list; attributes and other child names are passed over. Parsing
 * ends at the first end or nil event, and the model is stored on the incoming context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTable;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTables;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * EXI binder implementation for TmcTables
 */
public class TmcTablesBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
	
		try {		
		
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			ExiBindingContext exiBindingContextForChild;
			exiBindingContextForChild = new ExiBindingContext(reader, null, "http://www.tisa.org/THTTP", exiBindingContext.name);
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			TmcTables model = new TmcTables();
			
			// event types: 0 fatal error, 1 start element, 2 end element, 3 attribute, 9 nil
			boolean last = (reader.eventType == 2 || reader.eventType == 9) ? true : false;
			while(!last) {
			
				reader.next();
		
				switch(reader.eventType) {
			
					case 3: {
						break;
					}
				
					case 1: {
						// Setting the name before dispatch lets TmcTableBinder match its own start
						// element against the child context.
						exiBindingContextForChild.name = reader.localName;
						if("tmcTable".equals(reader.localName)) {
							IModelBinder binder = new TmcTableBinder();
							Object tmp = binder.parse(exiBindingContextForChild);
																// The list is created only on the first tmcTable, so
																// three tmcTable children give a list of three in
																// order. With none, whatever the getter initially
																// returns is left in place.
																if(model.getTmcTable() == null) {
									model.setTmcTable(new ArrayList<TmcTable>());
								}
								model.getTmcTable().add((TmcTable)tmp);
						}		break;
					}
				
					// An end event here closes this element, because TmcTableBinder consumes each
					// nested tmcTable up to its end event and the next call at the top of the loop
					// steps past it.
					case 2: {
						last = true;
						break;
					}
				
					case 9: {
						last = true;
						break;
					}
				
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					default:
						break;
				}
				if(last) {
					break;
				}
			}
			
			ExiUtils.require(reader, 2, null, null);
			exiBindingContext.model = model;
			return model;
		
		} catch(NumberFormatException e) {
		
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);

		} catch(IOException e) {
		
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch(EFXException e) {
		
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);

		}
	}

}
