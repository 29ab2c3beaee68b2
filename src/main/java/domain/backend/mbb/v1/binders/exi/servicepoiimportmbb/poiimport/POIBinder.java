/*
 * Builds a POI model from an EXI event stream, combining nested binders with direct values. parse
 * requires an opening type-1 event and then advances through events. Type-1 events named address,
 * geoCoordinate or VIPCategory are handed to AddressBinder, GeoCoordinateBinder or
 * VIPCategoryBinder through a child context that shares the reader. Type-3 events go to
 * handleAttribute for immediateDestination, name and POIID. Types 2 and 9 end the loop, type 0
 * aborts, and a closing type-2 event is required before the model is stored on the context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.Address;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POI;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.VIPCategory;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class POIBinder implements IModelBinder {
  /* (non-Javadoc)
   * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
  */
  @Override
  public Object parse(BindingContext context) throws BinderException {
      // Parse using input 'context'
    ExiBindingContext ctx = (ExiBindingContext) context;
    try {
      Reader reader = ctx.reader;
      // Nested binders get this context and advance the same reader, so the loop continues from
      // where they stop.
      ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/poiImport", ctx.name);

      ExiUtils.<POI>require(reader, 1, null, ctx.name);
      POI model = new POI();
      
      boolean done = (reader.eventType == 2 || reader.eventType == 9); ;
      while (!done) {
        // Advancing before each switch means the event a nested binder stops on is never tested
        // here.
        reader.next();
        switch (reader.eventType)
        {
        case 1:
            // This name has to be set before delegating; for example, AddressBinder requires a
            // type-1 event named "address" through nextCtx.name, reads until its type-2 event and
            // leaves the reader there, and the next pass here moves past it.
            nextCtx.name = reader.localName;
		    if ("address".equals(reader.localName)){
				IModelBinder binder = new AddressBinder();
		        Object obj = binder.parse(nextCtx);
		        model.setAddress((Address) obj);
			}else if ("geoCoordinate".equals(reader.localName)){
				IModelBinder binder = new GeoCoordinateBinder();
		        Object obj = binder.parse(nextCtx);
		        model.setGeoCoordinate((GeoCoordinate) obj);
			}else if ("VIPCategory".equals(reader.localName)){
				IModelBinder binder = new VIPCategoryBinder();
		        Object obj = binder.parse(nextCtx);
		        // A repeated child element replaces the earlier one. Other type-1 names are not
		        // delegated, and the events after them are read by this loop.
		        model.setVIPCategory((VIPCategory) obj);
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

      ExiUtils.<POI>require(reader, 2, null, null);
      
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

    /**
     * immediateDestination goes through Booleans.parseBoolean and a null name becomes "". POIID
     * uses Long.parseLong, so a null or non-numeric value ends as BinderException via the
     * NumberFormatException handler.
     */
    private void handleAttribute(Reader reader, POI model) throws EFXException, IOException {
        String name = reader.localName;
        if ("immediateDestination".equals(name)) {
            model.setImmediateDestination(Booleans.parseBoolean(reader.value));
        } else if ("name".equals(name)) {
            String value = reader.value;
            model.setName(value == null ? "" : value);
        } else if ("POIID".equals(name)) {
            model.setPOIID(Long.parseLong(reader.value));
        }
    }
}
